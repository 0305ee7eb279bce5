// Run by gmavenplus-plugin in generate-sources, after Maven resolved all dependencies.
// 1. Unpacks each AAR (any scope) to target/aars/<g>-<a>-<v>/ and re-points the Maven artifact at
//    its classes.jar as a class-path jar: the Kotlin, javac and surefire class paths then have it.
// 2. aapt: src/main/res + res/ of the compile/runtime AARs -> app R.java (source root
//    target/generated-sources/r), target/R.txt and target/resources.ap_ (loaded by Robolectric).
// 3. An R.java per library package, from the AAR's R.txt with the ids aapt gave in the app.
// 4. stubs/ as a second source root.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.plugin.MojoExecutionException

def build = new File(project.build.directory)
def rDir = new File(build, 'generated-sources/r')
def appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def appAssets = new File(project.basedir, 'src/main/assets')
def packageOf = { File manifest -> new groovy.xml.XmlSlurper().parse(manifest).@package.text() }

def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true

// aapt (v1, Android 10) rejects three things found in aapt2-era AARs; rewritten after unpacking:
//   <id name="x"/> (lifecycle 2.3, savedstate 1.1)                 -> <item type="id" name="x"/>
//   <attr name="android:alpha" format="float"/> in a declare-styleable (constraintlayout 2.0) -> no format
//   forward reference "@id/x" in a layout (material 1.4 time picker)  -> "@+id/x"
def rewrite = { File dir, Closure fix ->
    dir.eachFileMatch(~/.*\.xml/) { f -> def t = f.getText('UTF-8'); def n = fix(t); if (n != t) f.write(n, 'UTF-8') }
}
def fixForAapt1 = { File res ->
    res.eachDir { d ->
        if (d.name.startsWith('values')) rewrite(d) { String t ->
            t.replaceAll(/<id(\s+name=)/, '<item type="id"$1').replace('</id>', '</item>')
             .replaceAll(/<attr\b[^>]*\bname="android:[^"]*"[^>]*>/) { m -> m.replaceAll(/\s+format="[^"]*"/, '') }
        } else rewrite(d) { String t -> t.replace('"@id/', '"@+id/') }
    }
}

def libRes = []          // Maven's resolution order: a library before its dependencies
def libRTxt = [:]        // library package -> its R.txt
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(build, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new MojoExecutionException("bad entry ${e.name} in ${a}")
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
            }
        }
        if (new File(dir, 'res').isDirectory()) fixForAapt1(new File(dir, 'res'))
        stamp.text = a.file.path
    }
    if (new File(dir, 'libs').list()) log.warn("${a}: its libs/*.jar are not put on the class path")
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    if (a.scope in ['compile', 'runtime', 'provided']) {
        def res = new File(dir, 'res'), rTxt = new File(dir, 'R.txt'), pkg = packageOf(new File(dir, 'AndroidManifest.xml'))
        if (res.list()) libRes << res
        if (rTxt.exists() && !libRTxt.containsKey(pkg)) libRTxt[pkg] = rTxt
    }
}
def appPkg = packageOf(appManifest)
libRTxt.remove(appPkg)

rDir.deleteDir(); rDir.mkdirs()
def cmd = [project.properties['aapt.executable'], 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', appManifest.path, '-I', project.properties['android.framework.apk'],
           '-J', rDir.path, '--output-text-symbols', build.path, '-F', new File(build, 'resources.ap_').path]
if (appRes.exists()) cmd += ['-S', appRes.path]          // first -S wins: the app overrides libraries
libRes.each { cmd += ['-S', it.path] }
if (appAssets.exists()) cmd += ['-A', appAssets.path]
def proc = cmd.execute(null, project.basedir)
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new MojoExecutionException("aapt failed:\n${err}\n${cmd.join(' ')}")
if (err) log.warn(err.toString())

// Like the Android Gradle plugin: a library's R holds only its own R.txt symbols, valued as in
// the app. (aapt --extra-packages would copy the whole 2 MB table into every package instead.)
def appIds = [:]
new File(build, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) appIds["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]] }
libRTxt.each { pkg, rTxt ->
    def byType = [:].withDefault { [] }
    rTxt.eachLine { l ->
        def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
        def v = m ? appIds["${m[0][1]} ${m[0][2]}"] : null   // absent: not in the final table (as AGP)
        if (v) byType[m[0][1]] << "    public static final ${v[0]} ${m[0][2]} = ${v[1]};"
    }
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" +
        byType.collect { type, fields -> "  public static final class ${type} {\n${fields.join('\n')}\n  }\n" }.join() + "}\n"
}
log.info("aapt: app + ${libRes.size()} AAR res dirs; R classes for ${appPkg} and ${libRTxt.size()} library packages")
project.addCompileSourceRoot(rDir.path)
